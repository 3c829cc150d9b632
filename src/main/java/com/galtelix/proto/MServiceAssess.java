/*
 * Holds one review of a service as a Wire protobuf message: id, score, images, text, reviewer
 * name, creation time and avatar, under tags 1 to 7. Instances come from the seven-argument
 * constructor or from the nested Builder, whose build hands itself to the private constructor.
 * Equality and the cached hash use all seven fields in the same order.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 *
 * 服务的评价
 */
public final class MServiceAssess extends Message {

    /**
     * None of these defaults is written into a field, so unset fields stay null, and score in
     * particular must be null-checked before it is unboxed.
     */
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_SCORE = 0;
    public static final String DEFAULT_IMGS = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_USERNAME = "";
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_HEADIMG = "";
    private static final long serialVersionUID = 1L;
    /**
     *
     * 服务的评价ID
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    /**
     *
     * 评分数
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer score;
    /**
     *
     * 图片
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String imgs;
    /**
     *
     * 评价内容
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String content;
    /**
     *
     * 用户名
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String userName;
    /**
     *
     * 评价时间点 yyyy-mm-dd HH:MM:SS
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String createTime;
    /**
     * 头像
     */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String headImg;

    private MServiceAssess(Builder builder) {
        // Arguments are positional and six of them are Strings, so a change in field order must be
        // matched here and in the public constructor, or values land in the wrong fields with no
        // compile error.
        this(builder.id, builder.score, builder.imgs, builder.content, builder.userName, builder.createTime , builder.headImg);
        setBuilder(builder);
    }

    public MServiceAssess(String id, Integer score, String imgs,
                          String content, String userName, String createTime, String headImg) {
        this.id = id;
        this.score = score;
        this.imgs = imgs;
        this.content = content;
        this.userName = userName;
        this.createTime = createTime;
        this.headImg = headImg;
    }

    public MServiceAssess() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MServiceAssess)) return false;
        MServiceAssess other = (MServiceAssess) o;
        return equals(id, other.id)
                && equals(score, other.score)
                && equals(imgs, other.imgs)
                && equals(content, other.content)
                && equals(userName, other.userName)
                && equals(createTime,other.createTime)
                &&equals(headImg, other.headImg);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field; when the fields hash to 0 the value
        // is worked out again on each call and comes out the same.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            // score enters second and is then multiplied by 37 five more times, so two reviews
            // that differ only in a score of 4 versus 5 get hashes 69343957 apart before wrapping.
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MServiceAssess> {

        private static final long serialVersionUID = 1L;
        public String id;
        public Integer score;
        public String imgs;
        public String content;
        public String userName;
        public String createTime;
        public String headImg;

        public Builder() {
            super();
        }

        public Builder(MServiceAssess message) {
            super(message);
            // A null message gives an empty builder with every field null.
            if (message == null) return;
            this.id = message.id;
            this.score = message.score;
            this.imgs = message.imgs;
            this.content = message.content;
            this.userName = message.userName;
            this.createTime = message.createTime;
            this.headImg = message.headImg;
        }

        @Override
        public MServiceAssess build() {
            // Each call creates a new message, and the builder keeps its values, so it can be
            // changed and built again.
            return new MServiceAssess(this);
        }
    }

}
