// Stand-in for the CodeView library (br.tiagohm.codeview), which no registry here serves; written
// from its callers.
package br.tiagohm.codeview

/**
 * Languages the callers name.
 */
enum class Language { HTML }
