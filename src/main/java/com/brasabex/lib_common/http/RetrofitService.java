package com.brasabex.lib_common.http;

/**
 * The server's endpoints, each answering in the BaseResponse envelope.
 */
public interface RetrofitService {
}
