package com.weldarel.remo.fragments.convector;

import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.fragments.ConnectedHeater;

/** The stand-in convector the convector tests connect to; connect() ends on the convector screen. */
final class ConvectorStand extends ConnectedHeater {
    static final String MODE = ModeCharacteristic.getCharacteristicUUID();

    ConvectorStand() {
        super("Convector", "00:11:22:33:EC:01");
    }
}
