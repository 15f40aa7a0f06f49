<?xml version="1.0" encoding="utf-8"?>
<!-- Rewrites AAR values/*.xml (written for aapt2) into what Debian's aapt (v1) accepts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="utf-8"/>
  <xsl:template match="@*|node()"><xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy></xsl:template>
  <!-- aapt2 shorthand <id name="x"/>  ->  <item type="id" name="x"/> -->
  <xsl:template match="/resources/id"><item type="id" name="{@name}"/></xsl:template>
  <!-- a styleable may not re-declare the format of an android: attr in aapt v1 -->
  <xsl:template match="declare-styleable/attr[starts-with(@name,'android:')]"><attr name="{@name}"/></xsl:template>
  <!-- the same attr twice in one styleable -->
  <xsl:template match="declare-styleable/attr[@name = preceding-sibling::attr/@name]" priority="2"/>
</xsl:stylesheet>
