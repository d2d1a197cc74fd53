package com.torlavio.filtersframework;

public final class R {
    private R() {}

    public static final class raw {
        public static int adjustmentf = 0x7f120000;
        public static int blurf = 0x7f120001;
        public static int chromaticf = 0x7f120003;
        public static int duotonef = 0x7f120006;
        public static int dustf = 0x7f120007;
        public static int externalf = 0x7f12000a;
        public static int externalv = 0x7f12000b;
        public static int extratexv = 0x7f12000c;
        public static int f_unfold = 0x7f12000d;
        public static int filter_androidf = 0x7f12000e;
        public static int filterv = 0x7f12000f;
        public static int fisheyef = 0x7f120011;
        public static int glitchf = 0x7f120013;
        public static int glitterdisplayf = 0x7f120014;
        public static int glitterf = 0x7f120015;
        public static int noise = 0x7f120017;
        public static int passthroughf = 0x7f120018;
        public static int simplef = 0x7f12001a;
        public static int sparkle = 0x7f12001b;
        public static int standardv = 0x7f12001c;
        public static int vhs3f = 0x7f12001e;
        public static int vhsoverlayf = 0x7f12001f;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f130035;

        private string() {}
    }
}
