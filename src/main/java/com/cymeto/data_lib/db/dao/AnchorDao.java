/*
 * Contract for reading and writing Anchor rows: list and varargs forms of insert, delete and
 * update, plus lookup by one line id or several.
 */
package com.cymeto.data_lib.db.dao;

import com.cymeto.data_lib.db.tab.Anchor;

import java.util.List;

public interface AnchorDao {
    void insertAnchorList(List<Anchor> anchors);
    void insertAnchor(Anchor... anchors);
    void delete(List<Anchor> anchors);
    void delete(Anchor... anchors);
    void update(Anchor... anchors);
    void updateList(List<Anchor> anchors);
    List<Anchor> findByLineId(final String line_id);
    List<Anchor> findByIds(String[] arr);
}
