/*
 * Runs main with a valid port name and a non-numeric baud rate.
 */
package com.ralderia.scales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralderia.scales.settings.Settings;

import org.junit.jupiter.api.Test;

class WeightScalesApplicationTest {

    @Test
    void nonNumericBaudRateFailsAfterPortName() {
        assertThrows(NumberFormatException.class, () -> WeightScalesApplication.main(new String[] {"/dev/null", "fast"}));
        // The port name must already be stored before the baud-rate parse throws.
        assertEquals("/dev/null", Settings.getInstance().getPortName());
    }
}
