// Stand-in for Flutter's StandardMessageCodec: messages stay in memory, so nothing is encoded.
package io.flutter.plugin.common;

public final class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
