/*
 * Serves GET /weight with the latest weight decoded from the serial stream, which is 0.0 until a
 * frame arrives.
 */
package com.ralderia.scales.controller;

import com.ralderia.scales.serialport.PortBuffer;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WeightScalesController {

    @GetMapping("/weight")
    public Double getWeight() {
        return PortBuffer.getInstance().getResult();
    }
}
