// Stand-in for the creative SDK's ECG (outside SDK, not rebuilt). Start() reads the device's stream
// through the Ireader (FrameReader) and decodes this plain frame form of its own:
//   A5 01 hwMaj hwMin swMaj swMin alMaj alMin cs   the device version -> OnGetDeviceVer
//   A5 02 frame leadoff hr gain hi lo cs           one real-time sample, (hi << 8 | lo), with the frame
//                                                  number, lead-off flag (1), heart rate and gain
//                                                  -> OnGetRealTimeMeasure
//   A5 03 result hr yy MM dd HH mm ss cs           the end of the measurement: result code (0 normal),
//                                                  heart rate, time (yy = year - 2000) -> OnGetRealTimeResult
// cs is the low byte of the sum of the bytes between A5 and cs. QueryDeviceVer() sends A5 81 81 through
// the Isender. Stop() ends the reading.
package com.creative.ecg;

import com.creative.base.BaseDate;
import com.creative.base.FrameReader;
import com.creative.base.Ireader;
import com.creative.base.Isender;

import java.io.IOException;

public class ECG {

    private final Isender mSender;
    private final IECGCallBack mCallBack;
    private final FrameReader mFrames;

    public ECG(Ireader reader, Isender sender, IECGCallBack callBack) {
        mSender = sender;
        mCallBack = callBack;
        mFrames = new EcgFrames(reader);
    }

    public void Start() {
        mFrames.start("ECG");
    }

    public void QueryDeviceVer() {
        try {
            mSender.send(new byte[]{(byte) 0xA5, (byte) 0x81, (byte) 0x81});
        } catch (IOException e) {
            mCallBack.OnConnectLose();
        }
    }

    public void Stop() {
        mFrames.stop();
    }

    private class EcgFrames extends FrameReader {

        EcgFrames(Ireader reader) {
            super(0xA5, reader);
        }

        @Override
        protected int length(byte[] bytes, int at) {
            switch (bytes[at + 1]) {
                case 1:
                case 2:
                    return 9;
                case 3:
                    return 11;
                default:
                    return 0;
            }
        }

        @Override
        protected void onFrame(byte[] f) {
            if (f[1] == 1) {
                mCallBack.OnGetDeviceVer(f[2], f[3], f[4], f[5], f[6], f[7]);
            } else if (f[1] == 2) {
                BaseDate.ECGData data = new BaseDate.ECGData();
                BaseDate.Wave wave = new BaseDate.Wave();
                wave.data = (f[6] & 0xff) << 8 | (f[7] & 0xff);
                data.data.add(wave);
                data.frameNum = f[2] & 0xff;
                mCallBack.OnGetRealTimeMeasure(f[3] == 1, data, 0, f[4] & 0xff, 0, f[5] & 0xff);
            } else {
                String time = String.format("%04d-%02d-%02d %02d:%02d:%02d", 2000 + f[4], f[5], f[6], f[7], f[8], f[9]);
                mCallBack.OnGetRealTimeResult(time, 0, f[2] & 0xff, f[3] & 0xff);
            }
        }

        @Override
        protected void onLost() {
            mCallBack.OnConnectLose();
        }
    }
}
