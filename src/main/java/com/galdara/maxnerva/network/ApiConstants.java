package com.galdara.maxnerva.network;

/**
 * Constants interface; BASE_URL ends in a slash as Retrofit requires for relative paths.
 */
public interface ApiConstants {

    // 服务器 BASE URL
    String BASE_URL = "https://www.board-server.example/";

    // 缓冲区大小
    int BUFFER_SIZE = 1024;
}
