package norteza.doaa;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int sh2=0x7f020001;
    }
    public static final class id {
        public static final int Button01=0x7f060002;
        public static final int Button02=0x7f060006;
        public static final int Button03=0x7f06000a;
        public static final int Button04=0x7f06000e;
        public static final int Button05=0x7f060012;
        public static final int Button06=0x7f060016;
        public static final int Button07=0x7f06001a;
        public static final int Button08=0x7f06001e;
        public static final int TableRow01=0x7f060001;
        public static final int TableRow02=0x7f060005;
        public static final int TableRow03=0x7f060009;
        public static final int TableRow04=0x7f06000d;
        public static final int TableRow05=0x7f060011;
        public static final int TableRow06=0x7f060015;
        public static final int TableRow07=0x7f060019;
        public static final int TableRow08=0x7f06001d;
        public static final int TableRow09=0x7f060021;
        public static final int TextView01=0x7f06000c;
        public static final int TextView02=0x7f060010;
        public static final int TextView03=0x7f060014;
        public static final int TextView04=0x7f060018;
        public static final int TextView05=0x7f06001c;
        public static final int TextView06=0x7f060020;
        public static final int adView=0x7f060000;
        public static final int button1=0x7f060003;
        public static final int button2=0x7f060007;
        public static final int button3=0x7f06000b;
        public static final int button4=0x7f06000f;
        public static final int button5=0x7f060013;
        public static final int button6=0x7f060017;
        public static final int button7=0x7f06001b;
        public static final int button8=0x7f06001f;
        public static final int textView2=0x7f060004;
        public static final int textView3=0x7f060008;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int sharawya=0x7f040000;
        public static final int sharawyb=0x7f040001;
        public static final int sharawyc=0x7f040002;
        public static final int sharawyd=0x7f040003;
        public static final int sharawye=0x7f040004;
        public static final int sharawyf=0x7f040005;
        public static final int sharawyg=0x7f040006;
        public static final int sharawyh=0x7f040007;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
}
