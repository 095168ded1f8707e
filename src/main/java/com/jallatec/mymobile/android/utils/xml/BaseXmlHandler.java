package com.jallatec.mymobile.android.utils.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

/**
 * SAX handler that hands each element's name and trimmed text to the subclass and returns the
 * result object the subclass set.
 *
 * @param <T> The parsed result.
 */
public abstract class BaseXmlHandler<T> extends DefaultHandler {

    private T result;

    private final StringBuilder text = new StringBuilder();

    public BaseXmlHandler() {
        super();
    }

    public T getResult() {
        return result;
    }

    public void setResult(final T result) {
        this.result = result;
    }

    /**
     * Parses the stream and returns the result; a stream that is not well-formed XML gives null.
     */
    public T parse(final InputStream inputStream) {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(inputStream, this);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public abstract void startElement(String name, Attributes attributes);

    public abstract void endElement(String name, String data);

    @Override
    public void startElement(final String uri, final String localName, final String qName,
        final Attributes attributes) throws SAXException {
        text.setLength(0);
        startElement(localName == null || localName.isEmpty() ? qName : localName, attributes);
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        endElement(localName == null || localName.isEmpty() ? qName : localName, text.toString().trim());
        text.setLength(0);
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
        text.append(ch, start, length);
    }
}
