/*
 * Replays undo and redo steps from an EditHistory onto the WatermarkManager singleton. The
 * constructor creates a HistoryBinder, sets it as the manager's wrapper listener and builds the
 * history around this helper. For each step taken from the history, an item whose non-negative
 * beforeIndex equals index goes to onSwap; otherwise its two views trade places through
 * swapWrappers. suppressListener is true only while the manager is changing views.
 */
package com.nordetix.nocrop.manager;

public class WatermarkHistoryHelper {

	private boolean suppressListener = false;

	private EditHistoryListener listener;
	private EditHistory history;

	public WatermarkHistoryHelper(WatermarkManager manager) {
		listener = new HistoryBinder(this);
		history = new EditHistory(this);
		manager.setWrapperListener(listener);
	}

	public void undo() {
		try {
			EditItem undo = history.undo();
			if (undo == null) {
				return;
			}
			WatermarkManager manager = WatermarkManager.getInstance();
			int beforeIndex = undo.beforeIndex;
			int index = undo.index;

			// Same non-negative position on both sides: handled by onSwap, with before and after
			// passed in stored order.
			if (beforeIndex >= 0 && beforeIndex == index) {
				suppressListener = true;
				manager.onSwap(index, undo.before, undo.after);
				suppressListener = false;
				return;
			}

			// A step without both views has already been taken from the history and is then
			// dropped without changing any view.
			if (undo.before == null || undo.after == null) {
				return;
			}
			suppressListener = true;
			// Undo moves before to index and after to beforeIndex; redo below uses the opposite
			// pairing.
			manager.swapWrappers(index, undo.before, beforeIndex, undo.after);
			suppressListener = false;

		} catch (Exception e) {
			// Any exception, checked ones included, is rethrown as a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	public void redo() {
		try {
			EditItem redo = history.redo();
			if (redo == null) {
				return;
			}
			WatermarkManager manager = WatermarkManager.getInstance();
			int beforeIndex = redo.beforeIndex;
			int index = redo.index;

			if (beforeIndex >= 0 && beforeIndex == index) {
				suppressListener = true;
				// Redo passes after before before, the reverse of undo's order.
				manager.onSwap(index, redo.after, redo.before);
				suppressListener = false;
				return;
			}

			if (redo.before == null || redo.after == null) {
				return;
			}
			suppressListener = true;

			manager.swapWrappers(beforeIndex, redo.before, index, redo.after);
			suppressListener = false;

		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Deprecated
	public enum ChangeAction
	{
		ACTION_ADD,
		ACTION_REMOVE,
		ACTION_SWAP
	}
}
