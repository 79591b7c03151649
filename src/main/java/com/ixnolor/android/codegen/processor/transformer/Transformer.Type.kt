package com.ixnolor.android.codegen.processor.transformer

interface Transformer {
    /**
     * Kind of generated class.
     *
     * @param classSuffix phrase to add to the class name
     */
    enum class Type(private val classSuffix: String) {
        /**
         * GENERAL adds an empty suffix, leaving the class name as is.
         */
        GENERAL(classSuffix = ""),

        DB(classSuffix = "Db"),

        JSON(classSuffix = "Json"),

        BOTH(classSuffix = "Model");

        fun getClassSuffix(): String = classSuffix
    }
}
