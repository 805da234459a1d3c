/*
 * Provides a base fragment for panels whose subclasses must implement refresh(), so holders can
 * tell them to update.
 */
package com.nordetix.venus.panel;

public abstract class UpdatableFragment extends CallbackFragment {

	public abstract void refresh();

}
