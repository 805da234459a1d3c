/*
 * Singleton that owns the watermark edit state: a list of edit item views, a display scale,
 * per-view text, and the WatermarkEditLayout container that shows the views. getInstance creates
 * the manager and then its WatermarkHistoryHelper, whose constructor sets a HistoryBinder as the
 * manager's wrapper listener. undo and redo delegate to that helper and then notify the
 * HistoryChangeListener if one is set. swapWrappers moves two views inside the container and
 * selects its last child.
 */
package com.nordetix.nocrop.manager;

import com.nordetix.nocrop.widget.WatermarkEditLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class WatermarkManager {

    private static WatermarkManager instance = null;

    
    private WatermarkHistoryHelper history;

    private HistoryChangeListener changeListener;

    private EditHistoryListener wrapperListener;
    
    private HashMap<EditItemView, String> wrapperTexts = null;

    @Deprecated
    private HashMap<WatermarkWrapperGenerator.Category, List<Integer>> categoryIndexes;

    @Deprecated
    private Stack<EditItemView> undoStack;

    @Deprecated
    private Stack<EditItemView> redoStack;

    private WatermarkEditLayout container;

    /**
     * Display scale; starts at 1f, meaning no scaling.
     */
    private float scale;

    private List<EditItemView> wrappers;

    private boolean changed;

    private void ensureHistory() {
        if (history == null) {
            history = new WatermarkHistoryHelper(this);
        }
    }

    private WatermarkManager() {
        wrappers = new ArrayList<EditItemView>();
        changed = false;

        categoryIndexes = new HashMap<WatermarkWrapperGenerator.Category, List<Integer>>();
        undoStack = new Stack<EditItemView>();
        redoStack = new Stack<EditItemView>();
        scale = 1f;
        wrapperTexts = new HashMap<EditItemView, String>();
    }

    public static synchronized WatermarkManager getInstance() {
        if (instance == null) {
            instance = new WatermarkManager();
        }
        // The helper is built here rather than in the constructor because its constructor needs
        // the finished manager; ensureHistory creates it only on the first call.
        instance.ensureHistory();
        return instance;
    }
    
    public void setWrapperListener(EditHistoryListener wrapperListener) {
        this.wrapperListener = wrapperListener;
    }

    void onSwap(int index, EditItemView before, EditItemView after){
    }
    /**
     * container, both items and both views' tags must be non-null, and each tag must be a List of
     * String, or the casts below fail.
     */
    void swapWrappers(int indexBefore, EditItemView before, int indexAfter, EditItemView after){
        container.removeView(before.getWrapperView());
        container.removeView(after.getWrapperView());
        // The lower position is inserted first so that the higher index counts the other view as
        // already present. Example: indexBefore 3 and indexAfter 1 add after at 1, then before at
        // 3.
        if(indexBefore > indexAfter){
            container.addView(after.getWrapperView(), indexAfter);
            container.addView(before.getWrapperView(), indexBefore);
        }else {
            container.addView(before.getWrapperView(), indexBefore);
            container.addView(after.getWrapperView(), indexAfter);
        }
        ((List<String>)before.getWrapperView().getTag()).add("swap");
        ((List<String>)after.getWrapperView().getTag()).add("swap");
        int childCount = container.getChildCount();
        // The last child is the one drawn on top in a ViewGroup; the cast requires it to implement
        // EditItemView.
        selectWrapper((EditItemView)container.getChildAt(childCount-1));
    }
    
    
    public void undo() {
        // history is never null here, because getInstance creates it before returning the manager.
        history.undo();
        if(changeListener != null){
            changeListener.onHistoryChanged();
        }
    }

    public void redo() {
        history.redo();
        if(changeListener != null){
            changeListener.onHistoryChanged();
        }
    }
    

    

    public void selectWrapper(EditItemView wrapper) {
        container.setCurrentSelect(wrapper);
    }

}
