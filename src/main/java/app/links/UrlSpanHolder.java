/*
 * Mutable holder for a URL string, its URLSpan and start/end ints.
 */
package app.links;

import android.text.style.URLSpan;

public final class UrlSpanHolder {

    public String url;
    public int start;
    public int end;
    public URLSpan span;
}
