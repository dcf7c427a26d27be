package com.ralderia.scales.serialport;

import java.util.ArrayList;

// Кадр данных от весов:
//      55 AA B1 B2 B3
//      Вес: (B1*256+B2)/1000
//      B3 == 0x80 - отрицательный вес

public class PortBuffer {

    private static PortBuffer _instance = null;

    private volatile Double result = 0.0;

    public static synchronized PortBuffer getInstance() {
        if (_instance == null)
            _instance = new PortBuffer();
        return _instance;
    }

    private PortBuffer() {

    }

    private ArrayList<Byte> buf = new ArrayList<>();



    public void addData(byte[] data) { // 55 AA B1 B2 B3
        for (int i = 0; i < data.length; i++)
            buf.add(data[i]);

        // Scans from the end, so the newest complete 55 AA frame wins; an incomplete frame at the
        // tail is skipped and earlier ones are tried.
        int start = -1;
        for (int i = buf.size() - 1;i >=0;i--) {
            if (buf.get(i) ==  0x55) start = i; //55 AA B1 B2 B3
            if (start < 0) continue;
            if (buf.size() < start + 5) continue; // ещё не получен полный пакет данных
            if ((buf.get(start + 1) & 0xFF) != 0xAA) continue;
            // & 0xFF undoes Java's signed byte: B1=0x01, B2=0xF4 gives (256+244)/1000 = 0.5.
            result = ((buf.get(start + 2) & 0xFF) * 256 + (buf.get(start + 3) & 0xFF)) / 1000.0;
            if ((buf.get(start + 4) & 0xFF) == 0x80) // B3 == 0x80 - минус
                result = -result;
            System.out.println(String.format("Result = %f", result));
            // Bytes after the decoded frame, or all without one, stay buffered for later calls.
            buf.subList(0, start + 5).clear();
            break;
        }
    }

    public Double getResult () {
        return result;
    }
}
