/*
 * Value object that pairs a Uri with a read-only view of a parameter map; equality, hashing and
 * the debug string are all built from both.
 */
package com.yourcompany.android.app;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class WebLink {
    public final Uri link;
    public final Map parameters;

    public WebLink(Uri uri, Map map) {
        this.link = uri;
        // unmodifiableMap wraps the map rather than copying it, so later changes to the caller's
        // map show through; a null map throws NullPointerException here.
        this.parameters = Collections.unmodifiableMap(map);
    }

    @Override
    public final int hashCode() {
        int result = this.link == null ? 0 : this.link.hashCode();
        // The result is 31 * (31 + linkHash) + paramsHash; for example, link hash 1 and params
        // hash 2 give 31 * 32 + 2 = 994.
        int resultMulterConst = (31 + result) * 31;
        int parameterHashCode = this.parameters != null
                ? this.parameters.hashCode()
                : 0;
        return resultMulterConst + parameterHashCode;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        // Each mismatch sets result to false and breaks out of the labeled block, so the method
        // has a single return.
        block4 : {
            result = true;
            if (this == o) break block4;
            if (o == null) {
                result = false;
                break block4;
            }
            // Requires exactly the same runtime class, not just any WebLink-compatible type.
            if (this.getClass() != o.getClass()) {
                result = false;
                break block4;
            }
            WebLink webLink = (WebLink) o;
            if (this.link == null) {
                if (webLink.link != null) {
                    result = false;
                    break block4;
                }
            } else if (!this.link.equals(webLink.link)) {
                result = false;
                break block4;
            }
            if (this.parameters == null) {
                if (webLink.parameters != null) {
                    result = false;
                    break block4;
                }
                // Both parameter maps null counts as equal.
                break block4;
            }
            if (!this.parameters.equals(webLink.parameters)) {
                result = false;
                break block4;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        Object[] formatArgs = new Object[2];
        formatArgs[0] = this.link;
        formatArgs[1] = this.parameters;
        // Produces, for example, "WebLink [mLink=<uri>, mParameters={key=value}]".
        return String.format("WebLink [mLink=%s, mParameters=%s]",
                formatArgs);
    }
}
