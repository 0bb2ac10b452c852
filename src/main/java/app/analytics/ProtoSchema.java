package app.analytics;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * How EventDelegate.writeMessage and writeGroup size and write a message body: through the
 * message's own getSerializedSize and writeTo.
 */
public final class ProtoSchema {
    public int getSerializedSize(MessageLite message) {
        return message.getSerializedSize();
    }

    public void writeTo(MessageLite message, CodedOutputStream output) throws IOException {
        message.writeTo(output);
    }
}
