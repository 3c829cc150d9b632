/*
 * Holds eight string values under protobuf tags 1 to 8 as a Wire message. Values arrive through
 * the eight-argument constructor, through fields set after the no-argument constructor, or through
 * the nested Builder, which feeds the same constructor and then calls setBuilder. equals compares
 * all eight fields in declaration order, and hashCode combines them with a multiplier of 37 and
 * caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MGoodsComment extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these defaults is assigned by the constructors, so unset fields remain null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_HEADIMG = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String content;

	@ProtoField(tag = 3, type = STRING)
	public String userId;

	@ProtoField(tag = 4, type = STRING)
	public String nickName;

	@ProtoField(tag = 5, type = STRING)
	public String imgs;

	@ProtoField(tag = 6, type = STRING)
	public String score;

	@ProtoField(tag = 7, type = STRING)
	public String time;

	@ProtoField(tag = 8, type = STRING)
	public String headImg;

	/**
	 * Parameters are assigned positionally and all have type String, so two swapped arguments
	 * compile without error and land in the wrong fields.
	 */
	public MGoodsComment(String id, String content, String userId,
			String nickName, String imgs, String score, String time,
			String headImg) {
		this.id = id;
		this.content = content;
		this.userId = userId;
		this.nickName = nickName;
		this.imgs = imgs;
		this.score = score;
		this.time = time;
		this.headImg = headImg;
	}

	/**
	 * Forwards the builder's eight fields in the same order as the public constructor's
	 * parameters, then calls setBuilder.
	 */
	private MGoodsComment(Builder builder) {
		this(builder.id, builder.content, builder.userId, builder.nickName,
				builder.imgs, builder.score, builder.time, builder.headImg);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodsComment> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String content;
		public String userId;
		public String nickName;
		public String imgs;
		public String score;
		public String time;
		public String headImg;

		public Builder() {
			super();
		}

		public Builder(MGoodsComment message) {
			super(message);
			// A null message returns before any copying, so every builder field stays null.
			if (message == null)
				return;
			this.id = message.id;
			this.content = message.content;
			this.userId = message.userId;
			this.nickName = message.nickName;
			this.imgs = message.imgs;
			this.score = message.score;
			this.time = message.time;
			this.headImg = message.headImg;
		}

		@Override
		public MGoodsComment build() {
			return new MGoodsComment(this);
		}
	}

	public MGoodsComment() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MGoodsComment))
			return false;
		MGoodsComment o = (MGoodsComment) obj;
		// The && chain stops at the first differing field, so the fields after it are not
		// compared.
		return equals(id, o.id) && equals(content, o.content)
				&& equals(userId, o.userId) && equals(nickName, o.nickName)
				&& equals(imgs, o.imgs) && equals(score, o.score)
				&& equals(time, o.time) && equals(headImg, o.headImg);
	}

	@Override
	public int hashCode() {
		// Example: with only id = "1" (hash 49), the steps give 49, then 49 times 37 seven times,
		// and the int arithmetic wraps on overflow. A cached 0 is treated as not computed.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (content != null ? content.hashCode() : 0);
			result = result * 37 + (userId != null ? userId.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (imgs != null ? imgs.hashCode() : 0);
			result = result * 37 + (score != null ? score.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (headImg != null ? headImg.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
