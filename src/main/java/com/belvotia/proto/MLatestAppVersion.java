/*
 * Describes the latest app version as a Wire protobuf message: an id, a version name and a url,
 * all strings, on tags 1 to 3. A message is built from the three-argument constructor or from
 * Builder.build, which copies the builder's fields through the private constructor.
 * Builder(MLatestAppVersion) goes the other way, so an existing message can be edited and rebuilt.
 * equals compares all three fields, and hashCode caches a combined value in the inherited hashCode
 * field.
 */
package com.belvotia.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MLatestAppVersion extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_VERSIONNAME = "";
    /**
     * These are not applied by the constructors, so any unset field stays null.
     */
    public static final String DEFAULT_URL = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String versionName;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String url;

    public MLatestAppVersion(String id, String versionName, String url) {
        this.id = id;
        this.versionName = versionName;
        this.url = url;
    }

    private MLatestAppVersion(Builder builder) {
        this(builder.id, builder.versionName, builder.url);
        setBuilder(builder);
    }

    public MLatestAppVersion() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MLatestAppVersion))
            return false;
        MLatestAppVersion other = (MLatestAppVersion) obj;
        // Stops at the first field that differs, in the order id, versionName, url.
        return equals(id, other.id) && equals(versionName, other.versionName) && equals(url, other.url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 before adding the next field, so field order matters. For
            // example, id "a" with the other two fields null gives 97, then 3589, then 132793.
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (versionName != null ? versionName.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MLatestAppVersion> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String versionName;
        public String url;

        public Builder() {
            super();
        }

        public Builder(MLatestAppVersion message) {
            super(message);
            // With a null message the builder starts empty, with all three fields null.
            if (message == null)
                return;
            this.id = message.id;
            this.versionName = message.versionName;
            this.url = message.url;
        }

        @Override
        public MLatestAppVersion build() {
            return new MLatestAppVersion(this);
        }
    }
}
