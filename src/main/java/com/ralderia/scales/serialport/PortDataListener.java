/*
 * Receives serial data events and passes each received byte chunk to the shared frame buffer for
 * decoding.
 */
package com.ralderia.scales.serialport;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortDataListener;
import com.fazecast.jSerialComm.SerialPortEvent;

public class PortDataListener implements SerialPortDataListener {

    @Override
    public int getListeningEvents() {
        // Subscribing only to data-received events makes the library deliver the bytes with each
        // event.
        return SerialPort.LISTENING_EVENT_DATA_RECEIVED;
    }

    @Override
    public void serialEvent(SerialPortEvent event) {
        if (event == null) // общая проверка на null
            return;

        if (event.getEventType() != SerialPort.LISTENING_EVENT_DATA_RECEIVED)
            return;

        byte[] data = event.getReceivedData(); // массив полученных байт
        PortBuffer.getInstance().addData(data);
    }

}
