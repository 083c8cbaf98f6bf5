package com.lorrito.datalayer.potocol.instructFormat.response;

//编辑简介
public class EditProfileResult {
}
