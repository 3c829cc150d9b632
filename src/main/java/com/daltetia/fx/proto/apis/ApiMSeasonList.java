package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MSeasonList". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMSeasonList extends ApiUpdate {
}
