/*
 * Holds one news item: id, title, cover image, int32 read and comment counts, and a time string,
 * under tags 1 to 6. Messages are made directly or by Builder.build(), which passes the builder's
 * six fields to the public constructor and then calls setBuilder; Builder(MNews) copies the six
 * fields back for editing. equals and hashCode cover the same six fields in tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MNews extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructors never apply these constants, so an unset field is null rather than its DEFAULT_
	 * value.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_READCNT = 0;
	public static final Integer DEFAULT_COMMENTCNT = 0;
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	/** 标题 */
	@ProtoField(tag = 2, type = STRING)
	public String title;

	/** 封面图 */
	@ProtoField(tag = 3, type = STRING)
	public String img;

	/** 浏览量 */
	@ProtoField(tag = 4, type = INT32)
	public Integer readCnt;

	/** 评论量 */
	@ProtoField(tag = 5, type = INT32)
	public Integer commentCnt;

	/** 时间 */
	@ProtoField(tag = 6, type = STRING)
	public String time;

	/**
	 * The parameter order follows tags 1 to 6, and the Builder-based constructor relies on it;
	 * time is kept as the given string without parsing.
	 */
	public MNews(String id, String title, String img, Integer readCnt,
			Integer commentCnt, String time) {
		super();
		this.id = id;
		this.title = title;
		this.img = img;
		this.readCnt = readCnt;
		this.commentCnt = commentCnt;
		this.time = time;
	}

	public MNews() {
		super();
	}

	private MNews(Builder builder) {
		this(builder.id, builder.title, builder.img, builder.readCnt,
				builder.commentCnt, builder.time);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MNews))
			return false;
		MNews o = (MNews) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(img, o.img) && equals(readCnt, o.readCnt)
				&& equals(commentCnt, o.commentCnt) && equals(time, o.time);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			// With only readCnt = 5 set, the value is 0 after img, 5 after readCnt, then 5*37 =
			// 185 after commentCnt and 185*37 = 6845 after time.
			result = result * 37 + (readCnt != null ? readCnt.hashCode() : 0);
			result = result * 37
					+ (commentCnt != null ? commentCnt.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MNews> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String img;
		public Integer readCnt;
		public Integer commentCnt;
		public String time;

		public Builder() {
			super();
		}

		public Builder(MNews message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.img = message.img;
			this.readCnt = message.readCnt;
			this.commentCnt = message.commentCnt;
			this.time = message.time;
		}

		@Override
		public MNews build() {
			return new MNews(this);
		}
	}
}
