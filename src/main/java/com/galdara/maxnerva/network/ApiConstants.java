package com.galdara.maxnerva.network;

/**
 * Constants interface; BASE_URL ends in a slash as Retrofit requires for relative paths.
 */
public interface ApiConstants {

    // Setting for the server addresses: a system property of this name (e.g. "http://localhost:8080/")
    // replaces BASE_URL and UpdateConstants.baseUrl; read once, before the first request.
    String BASE_URL_KEY = "maxnerva.base_url";

    // 服务器 BASE URL
    String BASE_URL = System.getProperty(BASE_URL_KEY, "https://www.board-server.example/");

    // 缓冲区大小
    int BUFFER_SIZE = 1024;
}
