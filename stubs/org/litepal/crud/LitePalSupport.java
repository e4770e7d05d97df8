/** Stand-in for LitePal (org.litepal): a record that LitePal keeps. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        return LitePal.save(this);
    }
}
