package com.jallatec.mymobile.android.utils.datetime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A point in time as the backend writes it: ISO 8601 text with an offset or Z.
 */
public class VsDateTime {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ"};

    private final Date date;

    public VsDateTime(final Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Same as {@link #parseISO8601(String)}.
     */
    public static VsDateTime parse(final String text) throws ParseException {
        return parseISO8601(text);
    }

    /**
     * @throws ParseException when the text is null or matches none of the ISO 8601 forms.
     */
    public static VsDateTime parseISO8601(final String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        for (String pattern : PATTERNS) {
            final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return new VsDateTime(format.parse(text));
            } catch (ParseException e) {
                // try the next form
            }
        }
        throw new ParseException("Not an ISO 8601 date: " + text, 0);
    }

    public String toStringISO8601UTC() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    @Override
    public String toString() {
        return toStringISO8601UTC();
    }
}
