/*
 * Opens the configured serial port, attaches a listener that feeds received bytes to the shared
 * buffer, then starts the Spring web app that serves the latest weight.
 */
package com.ralderia.scales;

import com.fazecast.jSerialComm.SerialPort;
import com.ralderia.scales.serialport.PortDataListener;
import com.ralderia.scales.settings.Settings;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

@SpringBootApplication
public class WeightScalesApplication extends SpringBootServletInitializer {

	public static void main(String[] args) {
		if (args.length > 0) {
			Settings.getInstance().setPortName(args[0]);
		}

		if (args.length > 1) {
			// A non-numeric second argument makes parseInt throw, which ends startup before the
			// port is opened.
			Settings.getInstance().setBaudRate(Integer.parseInt(args[1]));
		}

		SerialPort port = SerialPort.getCommPort(Settings.getInstance().getPortName());
		port.setBaudRate(Settings.getInstance().getBaudRate());
		boolean opened = port.openPort();
		// The open result is only printed, and startup continues either way.
		System.out.println(opened);

		port.addDataListener(new PortDataListener());

		port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 20, 20);

		SpringApplication.run(WeightScalesApplication.class,args);
	}

}
