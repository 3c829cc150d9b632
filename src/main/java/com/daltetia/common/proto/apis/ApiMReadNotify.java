package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MReadNotify". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMReadNotify extends ApiUpdate {
}
