package com.bravaren.exceldatasync.dto;

/** A synced DTO: a public no-args constructor and a field for each column. */
public interface ExcelDto {
}
