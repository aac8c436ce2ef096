package com.elmerio.models

/**
 * The kinds of rows in the product options sheet: the option types as the store names them, radio options drawn as
 * images or colours, the product's own row and a row of an unknown type.
 */
enum class FieldsType { text, textarea, number, radio, checkbox, image, date, time, datetime, RadioImage, RadioColor, ProductInfo, None }
