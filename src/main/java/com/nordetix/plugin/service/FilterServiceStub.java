/*
 * Carries FilterService.applyFilter across a Binder in both directions. A caller gets a Proxy from
 * asInterface, which writes the interface token, filter index, an optional bitmap and the progress
 * into a parcel and sends them as one transaction. On the plugin side, onTransact reads them back
 * in the same order, calls the subclass's applyFilter and writes its result. Each bitmap is framed
 * by writeBitmap as a flag int, followed by the bitmap only when it is non-null.
 */
package com.nordetix.plugin.service;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of FilterService: a plugin extends it, the app reaches it through asInterface.
 */
public abstract class FilterServiceStub extends Binder implements FilterService {
    /**
     * Both sides must use the same descriptor, since enforceInterface rejects a call whose token
     * differs.
     */
    private static final String DESCRIPTOR = "com.nordetix.plugin.service.FilterService";
    private static final int TRANSACTION_APPLY_FILTER = IBinder.FIRST_CALL_TRANSACTION;

    public FilterServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static FilterService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from the same process yields the stub itself, so calls skip parceling;
        // otherwise the Proxy marshals them.
        return local instanceof FilterService ? (FilterService) local : new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSACTION_APPLY_FILTER) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int index = data.readInt();
        // Fields are read in the order the Proxy writes them (index, flagged bitmap, progress);
        // changing one side alone misaligns the parcel.
        Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
        Bitmap result = applyFilter(index, bitmap, data.readInt());
        reply.writeNoException();
        writeBitmap(reply, result);
        return true;
    }

    private static void writeBitmap(Parcel parcel, Bitmap bitmap) {
        parcel.writeInt(bitmap == null ? 0 : 1);
        if (bitmap != null) {
            bitmap.writeToParcel(parcel, 0);
        }
    }

    private static class Proxy implements FilterService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        public IBinder asBinder() {
            return remote;
        }

        public Bitmap applyFilter(int index, Bitmap bitmap, int progress) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(index);
                writeBitmap(data, bitmap);
                data.writeInt(progress);
                remote.transact(TRANSACTION_APPLY_FILTER, data, reply, 0);
                // Rethrows any exception the service side wrote into the reply before the result
                // is read.
                reply.readException();
                return reply.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(reply) : null;
            } finally {
                // Parcels come from a pool, so both are returned even when transact throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
