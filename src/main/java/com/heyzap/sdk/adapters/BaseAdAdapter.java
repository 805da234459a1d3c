/*
 * Declares an adapter type that adds nothing to AdapterBase.
 */
package com.heyzap.sdk.adapters;

class BaseAdAdapter extends AdapterBase {
}
