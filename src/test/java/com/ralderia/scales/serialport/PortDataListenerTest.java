/*
 * Feeds serial events straight into a listener, then reads the weight over HTTP from a started
 * Spring context. It checks that only data-received events with a payload change what the weight
 * endpoint returns.
 */
package com.ralderia.scales.serialport;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortEvent;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class PortDataListenerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void framesReachWeight() throws Exception {
        // The port is only passed into the events and is never opened.
        SerialPort port = SerialPort.getCommPort("/dev/null");
        PortDataListener listener = new PortDataListener();
        listener.serialEvent(new SerialPortEvent(port, SerialPort.LISTENING_EVENT_DATA_RECEIVED, new byte[] {0x55, (byte) 0xAA, 0x02, (byte) 0xEE, 0x00}));
        // The body is compared as text, so the weight must render exactly as "0.75".
        mvc.perform(get("/weight")).andExpect(content().string("0.75"));

        // Other event types and null events change nothing.
        listener.serialEvent(new SerialPortEvent(port, SerialPort.LISTENING_EVENT_DATA_AVAILABLE, new byte[] {0x55, (byte) 0xAA, 0x00, 0x01, 0x00}));
        // The test fails if a null event throws.
        listener.serialEvent(null);
        // This payload differs from the first, so an unchanged "0.75" shows that the
        // data-available event was ignored.
        mvc.perform(get("/weight")).andExpect(content().string("0.75"));
    }
}
