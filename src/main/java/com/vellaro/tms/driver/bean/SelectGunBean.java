package com.vellaro.tms.driver.bean;

/**
 * One pump gun of the gun picker: its number and whether it is the chosen one. The number is
 * handed out as text, ready for the gun's label.
 */
public class SelectGunBean {
    private final int id;
    private boolean select;

    public SelectGunBean(int id, boolean select) {
        this.id = id;
        this.select = select;
    }

    public String getId() {
        return String.valueOf(id);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
