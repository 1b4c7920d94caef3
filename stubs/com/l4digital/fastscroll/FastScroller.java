// Stand-in for L4Digital FastScroll's FastScroller: the interface of an adapter that names the
// section of each item.
package com.l4digital.fastscroll;

public final class FastScroller {
    private FastScroller() {
    }

    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }
}
