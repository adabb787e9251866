/*
 * Manages one BLE GATT session to an appliance and reports results to the callback through the
 * supplied handler. connect() registers bond and pairing receivers and opens GATT on the main
 * thread. A successful connection waits, discovers services, indexes characteristics by upper-case
 * UUID, then negotiates MTU before applianceReady. Reads and writes are queued as runnables and
 * run one at a time; each ends through completedRequest, or through retryRequest, which allows one
 * retry before dropping the request. A connection change with a failure status closes GATT and
 * reconnects up to twice before reporting failure.
 */
package com.lanvirel.gdble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

@SuppressWarnings("unused")
public class GDApplianceConnection {
    private static final String TAG = GDApplianceConnection.class.getSimpleName();

    private boolean tryAutoPairing;
    /**
     * Starts at the BLE default ATT MTU of 23 and is overwritten by onMtuChanged; disconnected()
     * compares it with 46 to choose between failure and a plain disconnect.
     */
    private int currentMTU = 23;
    /**
     * Value sent in each requestMtu call; onMtuChanged tests the granted value against a fixed
     * 276, not against this field.
     */
    private int mtuToRequest = 276;
    /**
     * Set from every onConnectionStateChange before the status is checked, so a failed change
     * still records its new state; connect() only proceeds while this is STATE_DISCONNECTED.
     */
    private int currentConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    private int connectionRetries;
    /**
     * True while the request at the head of the queue is on its second attempt; only
     * completedRequest clears it.
     */
    private boolean retry;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The head is the request in flight; it stays queued until completedRequest, or a second
     * retryRequest, polls it.
     */
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Handler callbackHandler;
    private final GDApplianceCallback callback;
    private final Context ctx;
    private final GDAppliance appliance;
    /**
     * Keys are upper-case UUID strings built in searchServices; read and write look up the
     * caller's string unchanged, so it must use the same form.
     */
    private Map<String, BluetoothGattCharacteristic> applianceCharacteristics = new ConcurrentHashMap<>();
    private BluetoothGatt applianceGatt;
    /**
     * True from the moment nextRequest posts a request until that request completes or is retried,
     * which keeps requests strictly one at a time.
     */
    private volatile boolean queueBusy = false;
    /**
     * Allow one retry each, of service discovery and of MTU negotiation; connected() resets both.
     */
    private boolean serviceRetry;
    private boolean mtuRetry;
    /**
     * Read by searchServices: when true, discovery ends with applianceServicesRefreshed instead of
     * MTU negotiation or applianceReady.
     */
    private boolean rediscoverServices;
    private boolean requiresMTUNegotiation;
    private boolean isOTAConnection;

    /*
     * Manager for a BLE connection to an appliance.
     * */
    @SuppressWarnings("WeakerAccess")
    public GDApplianceConnection(Context context, GDApplianceCallback callback, GDAppliance appliance, Handler handler) {
        this.ctx = Objects.requireNonNull(context, "needs application context");
        this.callback = Objects.requireNonNull(callback, "needs callback");
        this.appliance = Objects.requireNonNull(appliance, "needs gd appliance object");
        this.callbackHandler = Objects.requireNonNull(handler, "needs handler");
        this.requiresMTUNegotiation = true;
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean connect() {
        // Returns true once the connect is scheduled, not once connected; the outcome arrives
        // through gattCallback.
        if (currentConnectionState == BluetoothProfile.STATE_DISCONNECTED) {
            // Receiver registration and connectGatt run together on the main thread after 100 ms.
            mainHandler.postDelayed(() -> {
                registerReceivers();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Use transport LE
                    // autoConnect false makes a direct connection attempt; TRANSPORT_LE, available
                    // from API 23, keeps a dual-mode device on LE.
                    this.applianceGatt = this.appliance.getDevice().connectGatt(ctx, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                } else {
                    this.applianceGatt = this.appliance.getDevice().connectGatt(ctx, false, gattCallback);
                }
            }, 100);

            return true;
        }
        return false;
    }

    public void disconnect() {
        // Only asks the stack to disconnect; the resulting STATE_DISCONNECTED callback is what
        // closes GATT and notifies the callback in disconnected().
        mainHandler.post(() -> {
            if (this.applianceGatt != null) {
                this.applianceGatt.disconnect();
            }
        });
    }

    public void discoverServices(boolean rediscoverServices) {
        // Stored before discovery starts because onServicesDiscovered reads it later, through
        // searchServices.
        this.rediscoverServices = rediscoverServices;

        if (this.applianceGatt != null) {
            this.applianceGatt.discoverServices();
        }
    }

    public GDAppliance getAppliance() {
        return this.appliance;
    }

    public Map<String, BluetoothGattCharacteristic> getApplianceCharacteristics() {
        return this.applianceCharacteristics;
    }

    public boolean isConnected() {
        return this.applianceGatt != null && currentConnectionState == BluetoothProfile.STATE_CONNECTED;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean read(String characteristicUUID) {
        if (!isConnected()) return false;
        final BluetoothGattCharacteristic characteristic = getApplianceCharacteristics().get(characteristicUUID);
        if (characteristic == null) return false;

        // Connection is checked again because the runnable runs later. If the stack refuses to
        // start the read, the first refusal re-runs it; the second completes the request without
        // any callback.
        return enqueueRequest(() -> {
            if (isConnected()) {
                if (!this.applianceGatt.readCharacteristic(characteristic)) {
                    if (!retry) {
                        retryRequest();
                    } else {
                        completedRequest();
                    }
                }
            } else {
                completedRequest();
            }
        });
    }

   public boolean isTryAutoPairing() {
        return this.tryAutoPairing;
    }

    public void setTryAutoPairing(boolean value) {
        this.tryAutoPairing = value;
    }

    public boolean setConnectionPriority(int priority) {
        // Needs an open GATT: applianceGatt is null before connect and after a disconnect or a
        // failure.
        return this.applianceGatt.requestConnectionPriority(priority);
    }

    public void setMtuToRequest(int mtuToRequest) {
        this.mtuToRequest = mtuToRequest;
    }

    public void setRequiresMTUNegotiation(boolean requiresMTUNegotiation) {
        this.requiresMTUNegotiation = requiresMTUNegotiation;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean write(String characteristicUUID, byte[] data) {
        Objects.requireNonNull(characteristicUUID, "characteristic uuid cannot be null");
        Objects.requireNonNull(data, "data cannot be null");
        if (!isConnected()) return false;
        if (data.length == 0) return false;
        final BluetoothGattCharacteristic characteristic = getApplianceCharacteristics().get(characteristicUUID);
        if (characteristic == null) return false;

        // Copying here means changes the caller makes to its array after this call do not alter
        // the queued value.
        final byte[] dataCopy = new byte[data.length];
        System.arraycopy(data, 0, dataCopy, 0, data.length);

        return enqueueRequest(() -> {
            if (isConnected()) {
                characteristic.setValue(dataCopy);
                // Default write type expects a response, so onCharacteristicWrite reports the
                // result, and that report is what advances the queue.
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                if (!this.applianceGatt.writeCharacteristic(characteristic)) {
                    if (!retry) {
                        retryRequest();
                    } else {
                        completedRequest();
                    }
                }
            } else {
                completedRequest();
            }
        });
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "Status = " + status);
            Log.d(TAG, "newState = " + newState);

            final int previousState = currentConnectionState;
            currentConnectionState = newState;

            // Any non-success status goes to failed whatever newState is. With success, only the
            // connected and disconnected states act; other states are only recorded.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        connected();
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        disconnected();
                        break;
                }
            } else {
                failed(status, previousState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.w(TAG, "onServicesDiscovered received: " + status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                searchServices();
            } else {
                // First discovery failure retries after 1 s; a second failure in the same
                // connection disconnects.
                if (!serviceRetry) {
                    serviceRetry = true;
                    mainHandler.postDelayed(() -> discoverServices(false), 1000);
                } else {
                    disconnect();
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            characteristicRead(status == BluetoothGatt.GATT_SUCCESS, characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.d(TAG, "Charactistic written: " + characteristic.getUuid().toString());
            characteristicWritten(status == BluetoothGatt.GATT_SUCCESS, characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            characteristicNotifyData(characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d(TAG, "Descriptor written: " + descriptor.getUuid().toString() + " - " + status);
            characteristicNotifyEnabled(status == BluetoothGatt.GATT_SUCCESS);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            Log.d(TAG, "MTU Changed: " + mtu);
            currentMTU = mtu;

            // Example: a first grant of 23 triggers one more request after 1 s. If the second
            // grant is 185, applianceReady follows unless isOTAConnection is set. If it is 23
            // again, the connection is dropped and disconnected() reports
            // applianceConnectionFailed with code 1. The status argument is not checked.
            if (currentMTU < 276) {
                if (!mtuRetry) {
                    mtuRetry = true;
                    mainHandler.postDelayed(() -> {
                        if (applianceGatt != null) {
                            applianceGatt.requestMtu(mtuToRequest);
                        }
                    }, 1000);
                } else {
                    if (currentMTU >= 46) {
                        if (isOTAConnection) {
                            disconnect();
                        } else {
                            callbackHandler.post(() -> callback.applianceReady(GDApplianceConnection.this));
                        }
                    } else {
                        disconnect();
                    }
                }
            } else {
                // A grant of 276 or more is ready at once, whatever mtuRetry holds.
                callbackHandler.post(() -> callback.applianceReady(GDApplianceConnection.this));
            }
        }
    };

    private final BroadcastReceiver gattBondingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action == null) return;

            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) return;
            // Bond broadcasts cover every device, so those for other addresses are ignored.
            if (!device.getAddress().equalsIgnoreCase(appliance.getAddress()))
                return; //Make sure we processing the correct device!

            if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                final int bondState =
                        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                final int previousBondState =
                        intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);

                bondingStateChanged(bondState, previousBondState);
            }
        }
    };

    /**
     * BOND_BONDED with an empty map means connected() skipped discovery because bonding was under
     * way, so discovery starts now, after 1 s. Otherwise, below Android O, the head request is
     * re-run through retryRequest. BOND_NONE after BONDING retries bonding once, because
     * tryAutoPairing is cleared first; any other change to BOND_NONE disconnects.
     */
    private void bondingStateChanged(int newBondState, int previousBondState) {
        switch (newBondState) {
            case BluetoothDevice.BOND_BONDING: {
                break;
            }
            case BluetoothDevice.BOND_BONDED: {
                if (this.applianceCharacteristics.isEmpty()) {
                    mainHandler.postDelayed(() -> discoverServices(false), 1000);
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        mainHandler.postDelayed(this::retryRequest, 100);
                    }
                }
                break;
            }
            case BluetoothDevice.BOND_NONE: {
                if (previousBondState == BluetoothDevice.BOND_BONDING) {
                    if (tryAutoPairing) {
                        tryAutoPairing = false;
                        mainHandler.postDelayed(() -> appliance.getDevice().createBond(), 100);
                    }
                } else {
                    disconnect();
                }
                break;
            }
            default:
                break;
        }
    }

    private final BroadcastReceiver gattPairingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) return;
            if (!device.getAddress().equalsIgnoreCase(appliance.getAddress()))
                return; //Make sure we processing the correct device!

            final int type = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.ERROR);
            Log.d(TAG, String.format(Locale.getDefault(), "Pairing Type: %d", type));

            // Only a PIN request is answered, using the appliance's PIN code converted with the
            // platform default charset. abortBroadcast then stops this ordered broadcast from
            // reaching lower-priority receivers.
            if (tryAutoPairing && type == BluetoothDevice.PAIRING_VARIANT_PIN && appliance.getPinCode() != null) {
                device.setPin(appliance.getPinCode().getBytes());
                abortBroadcast();
            }
        }
    };

    /**
     * Resets per-connection state; tryAutoPairing is set to true on every connection, so a value
     * given to setTryAutoPairing beforehand does not last past connecting.
     */
    private void connected() {
        applianceCharacteristics.clear();
        connectionRetries = 0;
        mtuRetry = false;
        serviceRetry = false;
        tryAutoPairing = true;

        final boolean isPairingRequired =
                this.appliance.getDevice().getBondState() == BluetoothDevice.BOND_BONDING;

        // While bonding is in progress, discovery is left to bondingStateChanged once BOND_BONDED
        // arrives.
        if (!isPairingRequired) {
            mainHandler.postDelayed(() -> discoverServices(false), 1000);
        }
    }

    private void characteristicRead(boolean status, BluetoothGattCharacteristic characteristic) {
        // A first failure re-runs the read without notifying the caller. Otherwise the caller gets
        // a copy of the value, which is empty when the read failed or returned null, and the queue
        // moves on.
        if (!status && !retry) {
            retryRequest();
        } else {
            byte[] value = new byte[0];
            if (status && characteristic.getValue() != null) {
                value = characteristic.getValue();
            }

            final byte[] valueCopy = new byte[value.length];
            System.arraycopy(value, 0, valueCopy, 0, value.length);

            callbackHandler.post(() -> callback.characteristicRead(GDApplianceConnection.this, valueCopy, characteristic, status));
            completedRequest();
        }
    }

    private void characteristicWritten(boolean status, BluetoothGattCharacteristic characteristic) {
        if (!status && !retry) {
            retryRequest();
        } else {
            callbackHandler.post(() -> callback.characteristicWritten(GDApplianceConnection.this, characteristic, status));
            completedRequest();
        }
    }

    private void characteristicNotifyEnabled(boolean status) {
    }

    private void characteristicNotifyData(BluetoothGattCharacteristic characteristic) {
    }

    /**
     * Polling here drops the request that just finished, which is the head, since only the head is
     * ever running.
     */
    private void completedRequest() {
        retry = false;
        queue.poll();

        queueBusy = false;
        nextRequest();
    }

    /**
     * Pending requests are discarded without callbacks. If MTU never reached 46 while negotiation
     * is required, the drop is reported as applianceConnectionFailed with code 1 instead of
     * applianceDisconnected.
     */
    private void disconnected() {
        if (this.applianceGatt != null) {
            this.applianceGatt.close();
            this.applianceGatt = null;
        }
        unregisterReceivers();
        queueBusy = false;
        queue.clear();

        callbackHandler.post(() -> {
            if (currentMTU < 46 && requiresMTUNegotiation) {
                callback.applianceConnectionFailed(GDApplianceConnection.this, 1);
            } else {
                callback.applianceDisconnected(GDApplianceConnection.this);
            }
        });
    }

    private boolean enqueueRequest(Runnable runnable) {
        // ConcurrentLinkedQueue is unbounded, so add always returns true and nextRequest always
        // runs.
        boolean result = queue.add(runnable);
        if (result) {
            nextRequest();
        }

        return result;
    }

    /**
     * Example: the first failure sets connectionRetries to 1 and reconnects after 1 s, and the
     * second sets it to 2 and reconnects again. The third reaches 3, resets the count and reports
     * applianceConnectionFailed with code 0. A successful connected() resets the count in between.
     */
    private void failed(int statusCode, int previousState) {
        if (this.applianceGatt != null) {
            this.applianceGatt.close();
            this.applianceGatt = null;
        }

        unregisterReceivers();
        queueBusy = false;
        queue.clear();

        if (++connectionRetries < 3) {
            this.mainHandler.postDelayed(this::connect, 1000);
        } else {
            connectionRetries = 0;
            callbackHandler.post(() -> callback.applianceConnectionFailed(GDApplianceConnection.this, 0));
        }
    }

    private void nextRequest() {
        // Locked so that two callers cannot both see queueBusy false and start two requests.
        synchronized (this) {
            if (queueBusy || queue.peek() == null) return;

            // Without GATT nothing can run, so all pending requests are dropped.
            if (this.applianceGatt == null) {
                queue.clear();
                queueBusy = false;
                return;
            }

            queueBusy = true;
            // Peeked, not polled: the request stays at the head so retryRequest can run it again.
            Runnable r = queue.peek();
            mainHandler.postDelayed(() -> {
                try {
                    r.run();
                } catch (Exception ex) {
                    // An exception from the request completes it, so the queue does not stall with
                    // queueBusy stuck at true.
                    completedRequest();
                }
            }, 100);
        }
    }

    private void registerReceivers() {
        //Receivers need to be registered/unregistered when connect called/connection disconnected.
        ctx.registerReceiver(gattBondingReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        ctx.registerReceiver(gattPairingReceiver, new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST));
    }

    /**
     * The first call for a head request sets retry and leaves it queued to run again. A second
     * call polls it without completing it, so no caller callback is posted.
     */
    private void retryRequest() {
        queueBusy = false;
        Runnable currentOperation = queue.peek();
        if (currentOperation != null) {
            if (!retry) {
                retry = true;
            } else {
                queue.poll();
            }
        }

        nextRequest();
    }

    private void searchServices() {
        if (this.applianceCharacteristics != null) {
            // A map obtained earlier from getApplianceCharacteristics is emptied here and never
            // sees the new entries.
            this.applianceCharacteristics.clear();
            this.applianceCharacteristics = null;
        }

        this.applianceCharacteristics = new ConcurrentHashMap<>();

        for (BluetoothGattService s : this.applianceGatt.getServices()) {
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                // Locale.ENGLISH keeps the upper-casing free of locale-specific case rules.
                this.applianceCharacteristics.put(c.getUuid().toString().toUpperCase(Locale.ENGLISH), c);
            }
        }

        Log.d(TAG, "Total services = " + this.applianceGatt.getServices().size());
        Log.d(TAG, "Total characteristics = " + this.applianceCharacteristics.size());

        if (rediscoverServices) {
            callbackHandler.post(() -> callback.applianceServicesRefreshed(GDApplianceConnection.this));
        } else if (requiresMTUNegotiation) {
            //Handle MTU Request
            mainHandler.postDelayed(() -> applianceGatt.requestMtu(mtuToRequest), 1000);
        } else {
            callbackHandler.post(() -> callback.applianceReady(GDApplianceConnection.this));
        }
    }

    private void unregisterReceivers() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which happens when both failed and disconnected run, so it is ignored.
        try {
            ctx.unregisterReceiver(gattBondingReceiver);
            ctx.unregisterReceiver(gattPairingReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
