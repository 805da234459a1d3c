package com.nordetix.filter.opengl;

import com.nordetix.filter.opengl.effects.GLFilter;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

/**
 * Names a GLFilter class with a no-argument constructor; getFilter makes a new instance of it.
 */
public class SpecialFilter implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Class<? extends GLFilter> filterClass;

    public SpecialFilter(Class<? extends GLFilter> filterClass) {
        this.filterClass = filterClass;
    }

    public GLFilter getFilter() throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        return filterClass.getConstructor().newInstance();
    }
}
