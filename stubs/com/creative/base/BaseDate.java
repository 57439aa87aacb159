// Stand-in for the creative SDK's data holders (outside SDK, not rebuilt): the fields its callbacks carry.
package com.creative.base;

import java.util.ArrayList;
import java.util.List;

public class BaseDate {

    public static class Wave {
        public int data;
        public int flag;
    }

    public static class ECGData {
        public List<Wave> data = new ArrayList<Wave>();
        public int frameNum;
    }
}
