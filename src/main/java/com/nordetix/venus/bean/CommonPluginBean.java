package com.nordetix.venus.bean;

import java.util.List;

/**
 * The content server's plugin list, as Gson reads it.
 */
public class CommonPluginBean {
    private List<FilterPluginCategory> list;

    public List<FilterPluginCategory> getList() {
        return list;
    }
}
