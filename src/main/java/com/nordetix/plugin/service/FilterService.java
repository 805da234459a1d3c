package com.nordetix.plugin.service;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The service a filter plugin exports ("com.nordetix.filterplugin.FilterService"): it renders one
 * of its filters onto a bitmap at a progress of 0 to 100.
 */
public interface FilterService extends IInterface {

    Bitmap applyFilter(int index, Bitmap bitmap, int progress) throws RemoteException;
}
