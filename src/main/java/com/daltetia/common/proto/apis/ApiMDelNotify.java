package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MDelNotify". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMDelNotify extends ApiUpdate {
}
