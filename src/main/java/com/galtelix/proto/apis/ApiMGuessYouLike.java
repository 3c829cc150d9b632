package com.galtelix.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MGuessYouLike". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMGuessYouLike extends ApiUpdate {
}
