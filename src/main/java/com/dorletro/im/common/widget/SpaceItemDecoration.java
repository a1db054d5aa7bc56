/*
 * Adds nothing of its own, so code in this package can use this name while the parent class does
 * all the work.
 */
package com.dorletro.im.common.widget;

/**
 * 列表项之间的间距（px），与 com.cymeto.data_lib.widget.SpaceItemDecoration 相同
 */
public class SpaceItemDecoration extends com.cymeto.data_lib.widget.SpaceItemDecoration {
    public SpaceItemDecoration(int space) {
        super(space);
    }
}
