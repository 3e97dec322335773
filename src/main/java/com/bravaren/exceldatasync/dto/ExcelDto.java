package com.bravaren.exceldatasync.dto;

/** A synced DTO: a public no-args constructor and a field per column. */
public interface ExcelDto {
}
