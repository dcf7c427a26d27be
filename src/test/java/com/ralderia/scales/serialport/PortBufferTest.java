package com.ralderia.scales.serialport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PortBufferTest {

    private final PortBuffer buffer = PortBuffer.getInstance();

    @Test
    void decodesFrames() {
        buffer.addData(new byte[] {0x55, (byte) 0xAA, 0x04, (byte) 0xE2, (byte) 0x80});
        assertEquals(-1.25, buffer.getResult());

        // A frame split across two calls.
        buffer.addData(new byte[] {0x55, (byte) 0xAA, 0x00});
        buffer.addData(new byte[] {(byte) 0xFA, 0x00});
        assertEquals(0.25, buffer.getResult());

        // Bytes that hold no frame keep the last weight.
        buffer.addData(new byte[] {0x55, 0x01, 0x02, 0x03, 0x04});
        assertEquals(0.25, buffer.getResult());

        // The newest complete frame wins over an incomplete one at the tail.
        buffer.addData(new byte[] {0x55, (byte) 0xAA, 0x01, (byte) 0xF4, 0x00, 0x55, (byte) 0xAA, 0x02});
        assertEquals(0.5, buffer.getResult());
    }
}
