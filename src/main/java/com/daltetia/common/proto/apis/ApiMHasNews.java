package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MHasNews". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMHasNews extends ApiUpdate {
}
