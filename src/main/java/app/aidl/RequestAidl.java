/*
 * Declares the binder calls a presenter makes on the logic service: send a request bundle,
 * register a reply callback under a presenter id, and unregister it. A caller gets a RequestAidl
 * from Stub.asInterface. In the service's own process that is the implementation itself, otherwise
 * a Proxy that writes the arguments into a Parcel and transacts. Stub.onTransact reads them back
 * in the same order and calls the implementation, so the write order, the read order and the
 * transaction codes must all stay in step.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Request channel from a presenter (app.ipc.RemotePresenter) to the logic service: a request
 * bundle names its logic class, and the presenter registers its ReplyInterface under its own id
 * so that the replies reach it. Written in the form the AIDL tool gives, so it works in and across
 * processes.
 */
public interface RequestAidl extends IInterface {

    /**
     * A null bundle crosses as a 0 flag and reaches the implementation as null.
     */
    void sendRequest(Bundle bundle) throws RemoteException;

    /**
     * Both the callback's binder and the presenter string cross to the service; a null presenter
     * arrives as null.
     */
    void registerCallback(ReplyInterface callback, String presenter) throws RemoteException;

    /**
     * Only the callback's binder crosses, with no presenter id.
     */
    void unregisterCallback(ReplyInterface callback) throws RemoteException;

    /**
     * Binder side of the request channel, implemented by the logic service.
     */
    abstract class Stub extends Binder implements RequestAidl {
        /**
         * Written as the interface token of each call; enforceInterface throws SecurityException
         * when the token that arrives does not match.
         */
        private static final String DESCRIPTOR = "app.aidl.RequestAidl";
        /**
         * The three codes run on from FIRST_CALL_TRANSACTION; Proxy and onTransact use the same
         * constants, so reordering them on one side alone would route calls to the wrong method.
         */
        static final int TRANSACTION_sendRequest = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * Registers this object under DESCRIPTOR, which is what lets queryLocalInterface in
         * asInterface find it inside the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service runs in this process, else a proxy that parcels the
         * calls.
         */
        public static RequestAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result here means the service runs in this process, so calls go straight
            // to it with no parceling.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RequestAidl) {
                return (RequestAidl) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's interface query with the descriptor, without a token
                // check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendRequest:
                    data.enforceInterface(DESCRIPTOR);
                    // The int flag comes first, then the bundle only when the flag is non-zero,
                    // matching the Proxy's writes.
                    sendRequest(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the binder before the presenter string, the order registerCallback's
                    // Proxy writes them. Across processes the binder is wrapped in a
                    // ReplyInterface proxy; inside the process it is the presenter's own Stub.
                    ReplyInterface callback = ReplyInterface.Stub.asInterface(data.readStrongBinder());
                    registerCallback(callback, data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(ReplyInterface.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements RequestAidl {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendRequest(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes a two-way call, so the caller waits until the service's method
                    // returns; readException then rethrows any exception the Stub side wrote into
                    // the reply.
                    remote.transact(TRANSACTION_sendRequest, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally, so the pooled parcels go back even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(ReplyInterface callback, String presenter)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback sends a null binder, which asInterface on the service side
                    // turns back into null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(presenter);
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(ReplyInterface callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
