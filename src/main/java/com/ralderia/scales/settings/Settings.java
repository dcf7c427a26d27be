/*
 * Keeps the serial port name and baud rate in one shared, lazily created instance, so every caller
 * sees the same values. The defaults are "/dev/ttyS0" and 9600 until a setter replaces them.
 */
package com.ralderia.scales.settings;

public class Settings {

    private static Settings _instance = null;

    private String portName = "/dev/ttyS0";

    private int baudRate = 9600;

    public static Settings getInstance() {
        if (_instance == null)
            _instance = new Settings();
        return _instance;
    }

    /**
     * Being private, this leaves getInstance as the only way to get an object.
     */
    private Settings() {

    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }
}
