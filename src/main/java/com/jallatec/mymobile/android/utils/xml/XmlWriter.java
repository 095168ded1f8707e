package com.jallatec.mymobile.android.utils.xml;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Builds an XML document tag by tag. Tags left open are closed by {@link #toString()}.
 */
public class XmlWriter {

    private final StringBuilder xml = new StringBuilder();

    private final Deque<String> openTags = new ArrayDeque<>();

    public XmlWriter() {
    }

    /**
     * Opens a tag; it stays open until {@link #endTag()} or the end of the document.
     */
    public XmlWriter tag(final String name) {
        xml.append('<').append(name).append('>');
        openTags.push(name);
        return this;
    }

    /**
     * Closes the most recently opened tag.
     */
    public XmlWriter endTag() {
        xml.append("</").append(openTags.pop()).append('>');
        return this;
    }

    /**
     * Writes a whole element holding the escaped text of {@code content}; null gives an empty
     * element.
     */
    public XmlWriter tagAndContent(final String name, final Object content) {
        xml.append('<').append(name).append('>');
        if (content != null) {
            xml.append(escape(String.valueOf(content)));
        }
        xml.append("</").append(name).append('>');
        return this;
    }

    private static String escape(final String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    @Override
    public String toString() {
        final StringBuilder document = new StringBuilder(xml);
        final Iterator<String> open = openTags.iterator();
        while (open.hasNext()) {
            document.append("</").append(open.next()).append('>');
        }
        return document.toString();
    }
}
