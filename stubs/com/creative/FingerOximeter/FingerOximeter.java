// Stand-in for the creative SDK's FingerOximeter (outside SDK, not rebuilt). Start() reads the device's
// stream through the Ireader (FrameReader) and decodes this plain frame form of its own:
//   AA 53 spo2 pr pi cs     a reading: SpO2 in %, pulse rate per minute, PI in tenths of a percent
//                           -> OnGetSpO2Param
//   AA 57 n w1 … wn cs      n wave samples (0…127) -> OnGetSpO2Wave, only after SetWaveAction(true)
// cs is the low byte of the sum of the bytes between AA and cs. Stop() ends the reading. The device is
// sent no command.
package com.creative.FingerOximeter;

import com.creative.base.BaseDate;
import com.creative.base.FrameReader;
import com.creative.base.Ireader;
import com.creative.base.Isender;

import java.util.ArrayList;
import java.util.List;

public class FingerOximeter {

    private final IFingerOximeterCallBack mCallBack;
    private final FrameReader mFrames;
    private volatile boolean mWaveAction;

    public FingerOximeter(Ireader reader, Isender sender, IFingerOximeterCallBack callBack) {
        mCallBack = callBack;
        mFrames = new OximeterFrames(reader);
    }

    public void Start() {
        mFrames.start("FingerOximeter");
    }

    public void SetWaveAction(boolean action) {
        mWaveAction = action;
    }

    public void Stop() {
        mFrames.stop();
    }

    private class OximeterFrames extends FrameReader {

        OximeterFrames(Ireader reader) {
            super(0xAA, reader);
        }

        @Override
        protected int length(byte[] bytes, int at) {
            int type = bytes[at + 1] & 0xff;
            return type == 0x53 ? 6 : type == 0x57 ? 4 + (bytes[at + 2] & 0xff) : 0;
        }

        @Override
        protected void onFrame(byte[] frame) {
            if (frame[1] == 0x53) {
                mCallBack.OnGetSpO2Param(frame[2] & 0xff, frame[3] & 0xff, (frame[4] & 0xff) / 10f, true, 0, 0f, 0);
            } else if (mWaveAction) {
                List<BaseDate.Wave> waves = new ArrayList<BaseDate.Wave>();
                for (int k = 3; k < frame.length - 1; k++) {
                    BaseDate.Wave wave = new BaseDate.Wave();
                    wave.data = frame[k] & 0x7f;
                    waves.add(wave);
                }
                mCallBack.OnGetSpO2Wave(waves);
            }
        }

        @Override
        protected void onLost() {
            mCallBack.OnConnectLose();
        }
    }
}
