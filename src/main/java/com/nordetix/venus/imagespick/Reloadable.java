/*
 * Contract for components that can rebuild their content on request.
 */
package com.nordetix.venus.imagespick;

public interface Reloadable {
    void reload();
}
