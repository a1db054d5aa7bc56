/*
 * Generic holder for a reply's content: result and describle strings plus a list of items whose
 * type is fixed by the reply class, such as Content<Anchor> or Content<VehicleInfo>.
 */
package com.cymeto.data_lib.bean;

import java.util.List;

/** The content of a service.aspx reply: its result, description and items. */
public class Content<T> {
    private String result;
    private String describle;
    private List<T> items;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDescrible() {
        return describle;
    }

    public void setDescrible(String describle) {
        this.describle = describle;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
