package com.vellaro.tms.driver.modules.refuel.bean;

/**
 * One option of the refuel list's filters (distance, oil type, brand), read from the JSON files in
 * assets/json. name is what the tab and the option show; context is the distance sent with the
 * search, type the oil type or brand code; select marks the chosen option.
 */
public class DistanceBean {
    private String name;
    private String context;
    private String type;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
